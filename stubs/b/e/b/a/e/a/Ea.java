// Stand-in for the AdMob unified native ad implementation as built, made from a test fill text:
// headline = the text, body = text + " body", call to action "Install", no price or store, one
// plain image (b_4) and an icon (c), both gray ColorDrawables, and a video controller without
// video.
package b.e.b.a.e.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.util.Collections;
import java.util.List;

import b.e.b.a.a.b.b_2.b_3;
import b.e.b.a.a.b.j;
import b.e.b.a.a.k;

public class Ea extends j {

    public final List<b_3> b_4;
    public final b_3 c;

    private final String headline;
    private final k videoController = new k();

    public Ea(String headline) {
        this.headline = headline;
        this.b_4 = Collections.singletonList(new b_3(new ColorDrawable(Color.GRAY)));
        this.c = new b_3(new ColorDrawable(Color.GRAY));
    }

    @Override
    public String a() {
        return headline + " body";
    }

    @Override
    public String b() {
        return "Install";
    }

    @Override
    public String c() {
        return headline;
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public String e() {
        return null;
    }

    @Override
    public k f() {
        return videoController;
    }
}

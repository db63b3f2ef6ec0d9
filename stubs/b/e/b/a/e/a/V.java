// Stand-in for the AdMob app-install native ad implementation as built, made from a test fill
// text: headline = the text, body = text + " body", call to action "Install", one plain image
// (b_4) and an icon (c), both gray ColorDrawables.
package b.e.b.a.e.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.util.Collections;
import java.util.List;

import b.e.b.a.a.b.b_2.b_3;
import b.e.b.a.a.b.f;

public class V extends f {

    public final List<b_3> b_4;
    public final b_3 c;

    private final String headline;

    public V(String headline) {
        this.headline = headline;
        this.b_4 = Collections.singletonList(new b_3(new ColorDrawable(Color.GRAY)));
        this.c = new b_3(new ColorDrawable(Color.GRAY));
    }

    @Override
    public String b() {
        return headline + " body";
    }

    @Override
    public String c() {
        return "Install";
    }

    @Override
    public String d() {
        return headline;
    }
}

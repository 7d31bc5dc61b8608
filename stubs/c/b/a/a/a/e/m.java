// Stand-in for an animated spinner library's drawable, under the obfuscated name the app calls:
// one plain solid circle.
package c.b.a.a.a.e;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public class m extends ShapeDrawable {
    public m() {
        super(new OvalShape());
        getPaint().setColor(0xFF1B5E20);
    }
}

// Stand-in for the mobile ads SDK (an ad service, not rebuilt here), under the obfuscated name the
// app calls: no network; loads are answered with a plain test ad on the main thread.
package c.c.b.c.g.a;

import java.util.ArrayList;
import java.util.List;

/** Builds a request: d lists the test devices. */
public class su {
    public final List<String> d = new ArrayList<>();
}

// Stand-in: shrunk LinearLayoutManager; r is the orientation.
package androidx.recyclerview.widget;

public class LinearLayoutManager {

    public static final int VERTICAL = 1;

    public int r;

    /**
     * reverseLayout is ignored here; LinearLayoutManager lays rows out from the end when it is
     * true.
     */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        r = orientation;
    }

    public void z1(int orientation) {
        r = orientation;
    }
}

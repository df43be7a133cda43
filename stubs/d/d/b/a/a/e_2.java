// Stand-in: ad service's shrunk AdRequest and builder a_2.
package d.d.b.a.a;

public class e_2 {

    /**
     * The builder is ignored here, unlike AdRequest, which takes its settings from it.
     */
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}

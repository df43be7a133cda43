// Stand-in: ad service's shrunk initialization status.
package d.d.b.a.a.u;

public class b_2 {
}

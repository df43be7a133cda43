// Stand-in: ad service's shrunk initialization listener.
package d.d.b.a.a.u;

public interface c_2 {

    void a(b_2 initializationStatus);
}

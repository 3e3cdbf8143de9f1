/*
 * Stand-in for an outside library's callback interface, which LauncherCallback implements.
 */
package b.a.a;

public interface i {
    void a(int value);
}

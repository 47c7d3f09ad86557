// Stand-in for AndroidX's ActivityResultCallback as optimised into this build.
package b;

public interface b {

    void a(Object result);
}

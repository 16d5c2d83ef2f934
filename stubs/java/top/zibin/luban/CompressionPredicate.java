/* Stand-in for Luban (top.zibin.luban), not served by any registry: only what this project calls. */
package top.zibin.luban;

/** Decides whether the image at a path is compressed; false hands it back unchanged. */
public interface CompressionPredicate {

    boolean apply(String path);
}

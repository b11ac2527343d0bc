package d.d.a.a;

import java.io.File;

/**
 * Stand-in for the screen recorder library's result callback (d.d.a.a.b, not served by any
 * registry): receives the recorded file.
 */
public interface b {
    void b(File file);
}

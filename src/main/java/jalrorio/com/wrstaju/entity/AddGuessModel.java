/*
 * Public fields with no checks; code that reads options.get(pos) relies on pos being a valid
 * index.
 */
package jalrorio.com.wrstaju.entity;

import java.util.List;

/**
 * The answer options of one quiz question; pos is the index of the correct one in options.
 */
public class AddGuessModel {
    public List<String> options;
    public int pos;
}

package e.c;

import java.util.List;

/**
 * Static helper that adds a varargs list builder to what ListsBase provides.
 */
public final class Lists extends ListsBase {
    
    /**
     * Any number of elements, including none, is passed straight to ArraysUtil.asList.
     */
    public static <T> List<T> asList(T... elements) {
        return ArraysUtil.asList(elements);
    }
}

package e.c;

import java.util.List;

/**
 * Static helper that adds a varargs list builder to what o provides.
 */
public final class Lists extends o {
    
    /**
     * Any number of elements, including none, is passed straight to g.a.
     */
    public static <T> List<T> asList(T... elements) {
        return g.a(elements);
    }
}

package e.c;

import java.util.Arrays;
import java.util.List;

public final class g {

    /**
     * The elements as a list, backed by the array; none gives an empty list.
     */
    public static <T> List<T> a(T[] elements) {
        return Arrays.asList(elements);
    }
}

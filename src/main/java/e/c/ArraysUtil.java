package e.c;

import java.util.Arrays;
import java.util.List;

public final class ArraysUtil {

    /**
     * The elements as a list, backed by the array; none gives an empty list.
     */
    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }
}

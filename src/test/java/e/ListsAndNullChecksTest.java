/*
 * Checks Lists.asList and three NullChecks helpers with JUnit: asList yields the given elements
 * and an empty list for none, checkNotNull and checkParameterNotNull throw NullPointerException
 * with exact messages, and areEqual handles null on either side.
 */
package e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import e.c.Lists;
import e.d.a.NullChecks;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ListsAndNullChecksTest {
    @Test
    public void asListGivesTheElements() {
        assertEquals(Arrays.asList("a", "b", "c"), Lists.asList("a", "b", "c"));
        assertEquals(Collections.emptyList(), Lists.<String>asList());
    }

    @Test
    public void checkNotNullNamesTheValueAndTraceStartsAtCaller() {
        NullChecks.checkNotNull("x", "value");
        NullPointerException e = assertThrows(NullPointerException.class, () -> NullChecks.checkNotNull(null, "value"));
        assertEquals("value must not be null", e.getMessage());
        // The first stack frame must be this test class, so checkNotNull's own frames must not
        // appear at the top of the trace.
        assertEquals(getClass().getName(), e.getStackTrace()[0].getClassName());
    }

    private static void takesParam(Object param) {
        NullChecks.checkParameterNotNull(param, "param");
    }

    @Test
    public void checkParameterNotNullNamesTheCallingMethod() {
        takesParam("x");
        NullPointerException e = assertThrows(NullPointerException.class, () -> takesParam(null));
        // The message names the direct caller of checkParameterNotNull, takesParam with its class,
        // not the test method or the lambda.
        assertEquals("Parameter specified as non-null is null: method e.ListsAndNullChecksTest.takesParam, parameter param",
                e.getMessage());
    }

    @Test
    public void areEqualIsNullSafe() {
        assertTrue(NullChecks.areEqual(null, null));
        assertFalse(NullChecks.areEqual(null, "a"));
        assertFalse(NullChecks.areEqual("a", null));
        // new String gives a distinct object, so this passes only if areEqual compares with equals
        // rather than identity.
        assertTrue(NullChecks.areEqual("a", new String("a")));
    }
}

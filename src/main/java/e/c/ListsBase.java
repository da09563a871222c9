package e.c;

/**
 * The base that Lists extends.
 */
public class ListsBase {
}

package io.github.eldatec.algorithm.functors;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.function.BiPredicate;

/**
 * This class provides a functional interface for checking if one list is a permutation of another.
 * A permutation is a rearrangement of the elements in the list. For example, [3, 1, 2] is a permutation of [1, 2, 3].
 *
 * @param <E> the type of elements in the lists
 */
public class IsPermutationPredicate<E> implements BiPredicate<List<E>, List<E>>, Serializable {

    private static final long serialVersionUID = -6071571875873472433L;

    private final BiPredicate<? super E, ? super E> predicate;

    public IsPermutationPredicate() {
        this(null);
    }

    public IsPermutationPredicate(BiPredicate<? super E, ? super E> predicate) {
        this.predicate = predicate;
    }

    /**
     * Evaluates this predicate on the given two input lists.
     *
     * This method checks if the two given lists are permutations of each other. It first checks if the lists have the same size.
     * If not, it returns false. Then it iterates through the first list, checking if the corresponding elements in the second list are equal.
     * For the remaining elements in the first list, it checks if there are elements in the second list that are equal and have the same frequency.
     * If at any point it finds that the elements do not match, it returns false. If all elements match and have the same frequency, it returns true.
     *
     * @param first the first input list
     * @param second the second input list
     * @return {@code true} if the two lists are permutations of each other, otherwise {@code false}
     */
    @Override
    public boolean test(List<E> first, List<E> second) {
        if (first.size() != second.size()) {
            return false;
        }

        int i = 0, j = 0;
        // Skips the common prefix; i and j always move together, so the remaining parts of both
        // lists have the same length. For example, [1,2,3,2] against [1,2,2,3] stops at i = 2.
        while (i < first.size() && testElements(first.get(i), second.get(j))) {
            i++;
            j++;
        }
        // checking the rest of the elements by counting occurrences
        for (int p = i; p < first.size(); p++) {
            // Check if we have already found and compared this element
            int k;
            // Looks for an equal element earlier in first's remaining part; if one exists, this
            // value's counts were already compared, so each distinct value is counted only once.
            for (k = i; k != p && !testElements(first.get(k), first.get(p)); k++) {}
            if (k == p) {  // If no earlier element was the same, do the comparison
                int countInSecond = 0;
                for (int q = j; q < second.size(); q++) {
                    if (testElements(first.get(p), second.get(q))) {
                        countInSecond++;
                    }
                }
                if (countInSecond == 0) {
                    return false;
                }
                // Starts at 1 because p itself is the first occurrence; no earlier occurrence
                // exists when k == p.
                int countInFirst = 1;
                for (int q = p + 1; q < first.size(); q++) {
                    if (testElements(first.get(p), first.get(q))) {
                        countInFirst++;
                    }
                }
                if (countInFirst != countInSecond) {
                    return false;
                }
            }
        }
        // Every distinct value has matching counts, and the lengths are equal, so second holds
        // nothing extra.
        return true;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IsPermutationPredicate<?> that = (IsPermutationPredicate<?>) o;
        return Objects.equals(predicate, that.predicate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(predicate);
    }

    /**
     * A null predicate falls back to Objects.equals, which accepts null elements.
     */
    private boolean testElements(E first, E second) {
        return predicate == null ? Objects.equals(first, second) : predicate.test(first, second);
    }
}

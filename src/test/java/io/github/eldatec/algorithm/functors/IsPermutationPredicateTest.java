/*
 * Checks IsPermutationPredicate on lists under default element equality, including nulls and
 * repeats, under a caller's element predicate, and for equals and hashCode between predicates.
 */
package io.github.eldatec.algorithm.functors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiPredicate;
import org.junit.jupiter.api.Test;

class IsPermutationPredicateTest {

    @Test
    void elementEquality() {
        IsPermutationPredicate<Integer> isPermutation = new IsPermutationPredicate<>();
        // Each value must occur equally often in both lists: 1 twice, and null and 2 once each.
        assertTrue(isPermutation.test(Arrays.asList(1, null, 2, 1), Arrays.asList(2, 1, null, 1)));
        // The lists have the same length, yet 1 and 2 occur with different counts.
        assertFalse(isPermutation.test(List.of(1, 1, 2), List.of(1, 2, 2)));
        assertFalse(isPermutation.test(List.of(1, 2), List.of(1, 2, 1)));
    }

    @Test
    void callersElementPredicate() {
        List<String> first = List.of("a", "B");
        List<String> second = List.of("b", "A");
        assertTrue(new IsPermutationPredicate<String>(String::equalsIgnoreCase).test(first, second));
        // With default equality, lowercase a matches neither b nor A.
        assertFalse(new IsPermutationPredicate<String>().test(first, second));
    }

    @Test
    void equalWhenElementPredicatesAreEqual() {
        // One reference is shared, since each evaluation of a method reference may produce a
        // distinct object.
        BiPredicate<String, String> ignoreCase = String::equalsIgnoreCase;
        IsPermutationPredicate<String> predicate = new IsPermutationPredicate<>(ignoreCase);
        IsPermutationPredicate<String> same = new IsPermutationPredicate<>(ignoreCase);
        assertEquals(predicate, same);
        assertEquals(predicate.hashCode(), same.hashCode());
        assertNotEquals(predicate, new IsPermutationPredicate<String>());
    }
}

/*
 * Checks DisjointSet with default full path compression and with a caller strategy: unions merge
 * sets by root, and unseen elements start alone.
 */
package io.github.eldatec.algorithm.collections.disjointset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DisjointSetTest {

    @Test
    void fullPathCompression() {
        DisjointSet<String> set = new DisjointSet<>();
        set.union("a", "b");
        set.union("c", "d");
        // Roots b and d are joined, with b pointing at d, so a, b, c and d all share root d.
        set.union("b", "d");
        String root = set.find("a");
        assertEquals(root, set.find("b"));
        assertEquals(root, set.find("c"));
        assertEquals(root, set.find("d"));
        assertEquals("e", set.find("e"));

        // f is new, so it becomes a singleton whose root then points at d.
        set.union("f", "a");
        assertEquals(set.find("c"), set.find("f"));
        assertNotEquals(set.find("e"), set.find("f"));
    }

    @Test
    void callersStrategy() {
        int[] calls = {0};
        DisjointSet<Integer> set = new DisjointSet<>((parents, element) -> {
            calls[0]++;
            while (!parents.get(element).equals(element)) {
                element = parents.get(element);
            }
            return element;
        });
        set.union(1, 2);
        set.union(2, 3);
        // The unions link 1 to 2 and then 2 to 3, so walking from 1 ends at 3.
        assertEquals(3, set.find(1));
        assertTrue(calls[0] > 0);
    }
}

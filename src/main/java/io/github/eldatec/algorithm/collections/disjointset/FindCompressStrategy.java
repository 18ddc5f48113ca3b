package io.github.eldatec.algorithm.collections.disjointset;

import java.util.Map;
import java.util.function.BiFunction;

/**
 * Functional interface representing a strategy for path compression in a disjoint set data structure.
 * This strategy is used during the Find operation to optimize the structure for future Find operations.
 *
 * @param <E> The type of elements stored in the disjoint set.
 * @see DisjointSet
 */
public interface FindCompressStrategy<E> extends BiFunction<Map<E, E>, E, E> {
}

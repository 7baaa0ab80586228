/*
 * Stateless singleton BinaryOperator that adds two boxed Doubles. Unboxing throws
 * NullPointerException if either argument is null.
 */
package co.zenratra.www.ui.config;

import java.util.function.BinaryOperator;

public final class DoubleSumOperator implements BinaryOperator<Double> {
    public static final DoubleSumOperator INSTANCE = new DoubleSumOperator();

    /**
     * A private constructor, so callers share INSTANCE.
     */
    private DoubleSumOperator() {

    }

    @Override
    public final Double apply(Double a, Double b) {
        return a + b;
    }
}

/*
 * Stateless singleton BinaryOperator that adds two boxed Integers. int overflow wraps, so
 * Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
 */
package co.zenratra.www.ui.config;

import java.util.function.BinaryOperator;

public final class IntegerSumOperator implements BinaryOperator<Integer> {
    public static final IntegerSumOperator INSTANCE = new IntegerSumOperator();

    private IntegerSumOperator() {

    }

    @Override
    public final Integer apply(Integer a, Integer b) {
        return a + b;
    }
}

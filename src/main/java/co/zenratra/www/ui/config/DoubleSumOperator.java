package co.zenratra.www.ui.config;

import java.util.function.BinaryOperator;

/**
 * Stateless shared summing operator. Null operands throw NullPointerException on unboxing.
 */
public final class DoubleSumOperator implements BinaryOperator<Double> {
    public static final DoubleSumOperator INSTANCE = new DoubleSumOperator();

    private DoubleSumOperator() {

    }

    @Override
    public final Double apply(Double arg0, Double arg1) {
        return arg0 + arg1;
    }
}

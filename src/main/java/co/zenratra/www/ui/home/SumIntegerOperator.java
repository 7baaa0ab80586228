/*
 * Raw BinaryOperator singleton that adds two arguments by casting them to Integer, for use as a
 * reduce step.
 */
package co.zenratra.www.ui.home;

import java.util.function.BinaryOperator;

public final class SumIntegerOperator implements BinaryOperator {
    public static final SumIntegerOperator INSTANCE = new SumIntegerOperator();

    private SumIntegerOperator() {
    }

    @Override
    public final Object apply(Object left, Object right) {
        return (Integer) left + (Integer) right;
    }
}

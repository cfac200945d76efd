/*
 * Builds shared MathContext tables, one unlimited-precision and one 34-digit context per
 * RoundingMode, and uses them to turn a DecimalSpec into a Scale. buildNumber prefers an explicit
 * precision, then a multiplier, and returns null when neither is set. evaluate runs an optional
 * Adjustment on a new ParseState before resolving a Category.
 */
package app.decimal;

import app.category.Category;
import app.number.Adjustment;
import app.number.Scale;
import app.pattern.CategoryRules;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Shared {@link MathContext} instances and helpers that build number settings from them.
 */
public class MathContexts {
	public static final RoundingMode defaultRounding = RoundingMode.HALF_EVEN;
	/**
	 * Both arrays are indexed by RoundingMode ordinal; a precision of 0 means no digit limit.
	 */
	public static final MathContext[] roundingContexts = new MathContext[RoundingMode.values().length];
	public static final MathContext[] precisionContexts = new MathContext[RoundingMode.values().length];
	public static final MathContext defaultContext;
	public static final MathContext defaultPrecisionContext;
	
	static {
		// RoundingMode.valueOf(int) maps the legacy BigDecimal rounding constants, which equal the
		// enum ordinals, so slot i holds the mode whose ordinal is i.
		for (int i = 0; i < precisionContexts.length; i++) {
			roundingContexts[i] = new MathContext(0, RoundingMode.valueOf(i));
			precisionContexts[i] = new MathContext(34, RoundingMode.valueOf(i));
		}
		defaultContext = roundingContexts[defaultRounding.ordinal()];
		defaultPrecisionContext = precisionContexts[defaultRounding.ordinal()];
	}
	
	/**
	 * With no expression, correspond must already be an Evaluator. Otherwise it must be a
	 * ParseState, and a new ParseState is built from it for expression to update before resolving.
	 */
	public static Category evaluate(Adjustment expression, CategoryRules undefined, Operand correspond) {
		if (expression == null) {
			return ((Evaluator) correspond).resolve(undefined);
		}
		else {
			Evaluator evaluator = new ParseState((ParseState) correspond);
			expression.applyTo(evaluator);
			return evaluator.resolve(undefined);
		}
	}
	
	public static Scale buildNumber(DecimalSpec format) {
		MathContext mathContext;
		if (format.mathContext != null) {
			mathContext = format.mathContext;
		}
		else {
			// A spec with neither a context nor a rounding mode gets the 34-digit HALF_EVEN
			// context.
			RoundingMode roundingMode = format.roundingMode != null? format.roundingMode : defaultRounding;
			mathContext = precisionContexts[roundingMode.ordinal()];
		}
		
		if (format.precision != 0) {
			Scale number;
			switch (format.precision) {
				case 0:
					number = Scale.UNIT;
					break;
				case 2:
					number = Scale.POWER_TWO;
					break;
				case 3:
					number = Scale.POWER_THREE;
					break;
				default:
					number = new Scale(format.precision, null, defaultPrecisionContext);
			}
			
			// change rounding context
			if (!number.mathContext.equals(mathContext)) {
				// For precision 5 with rounding DOWN, Scale(5, null, 34-digit HALF_EVEN) is
				// rebuilt with the 34-digit DOWN context; MathContext.equals compares both digits
				// and mode.
				number = new Scale(number.magnitude, number.factor, mathContext);
			}
			
			return number;
		}
		
		if (format.multiplier != null) {
			Scale number;
			// compareTo ignores scale, so a multiplier of 1.00 still reuses Scale.UNIT.
			if (format.multiplier.compareTo(BigDecimal.ONE) == 0) {
				number = Scale.UNIT;
			}
			else if (format.multiplier.compareTo(Scale.POWER_TWO_FACTOR) == 0) {
				number = Scale.POWER_TWO;
			}
			else if (format.multiplier.compareTo(Scale.POWER_THREE_FACTOR) == 0) {
				number = Scale.POWER_THREE;
			}
			else {
				number = new Scale(0, format.multiplier, defaultPrecisionContext);
			}
			
			if (!number.mathContext.equals(mathContext)) {
				number = new Scale(number.magnitude, number.factor, mathContext);
			}
			
			return number;
		}
		
		return null;
	}
}

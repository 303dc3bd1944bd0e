/*
 * Turns typed year text into an age string for $output, then returns UnitValue.INSTANCE.
 */
package unnamed;

public final class AgeFormatter implements Validator {
    public final int $maxYear;
    public final Validator $output;

    public AgeFormatter(int maxYear, Validator validator) {
        this.$maxYear = maxYear;
        this.$output = validator;
    }

    @Override
    public final Object formatAge(Object obj) {
        int parsedYear;
        AgeInput input = (AgeInput) obj;
        String inputText = input.text;
        Integer parseIntOrNull = Numbers.parseIntOrNull(inputText);
        if (parseIntOrNull != null) {
            parsedYear = parseIntOrNull.intValue();
        } else {
            parsedYear = 0;
        }
        // Years from 1901 to $maxYear become $maxYear minus the year when that result is 1 to 120;
        // for example, maxYear 2000 and input 1990 give 10. A gap of 0 or above 120 passes the
        // year through unchanged.
        if (parsedYear >= 1901 && parsedYear <= this.$maxYear) {
            int calculatedAge = this.$maxYear - parsedYear;
            if (1 <= calculatedAge && calculatedAge < 121) {
                this.$output.formatAge(String.valueOf(calculatedAge));
            } else {
                this.$output.formatAge(String.valueOf(parsedYear));
            }
        } else if (parsedYear <= 0) {
            this.$output.formatAge("");
        } else {
            this.$output.formatAge(String.valueOf(parsedYear));
        }
        return UnitValue.INSTANCE;
    }
}

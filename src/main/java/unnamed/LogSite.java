/*
 * Describes a source location: class, method, line, file name and an optional file path, printed
 * in a fixed format. Subclasses supply the values. getFilePath returns null unless overridden,
 * which keeps the path out of toString.
 */
package unnamed;

public abstract class LogSite implements LogSiteSource {
    public static final UnknownStackFrame FACTORY = new UnknownStackFrame();

    public abstract String getClassName();
    public abstract String getMethodName();
    public abstract int getLine();
    public abstract String getFileName();

    public String getFilePath() {
        return null;
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LogSite{ class=");
        sb.append(getClassName());
        sb.append(", method=");
        sb.append(getMethodName());
        sb.append(", line=");
        sb.append(getLine());

        if (getFileName() != null) {
            sb.append(", file=");
            sb.append(getFileName());
        }

        if (getFilePath() != null) {
            sb.append(", filePath=");
            sb.append(getFilePath());
        }

        sb.append(" }");
        return sb.toString();
    }

}

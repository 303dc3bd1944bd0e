package unnamed;

public final class UnknownStackFrame extends LogSite {
    @Override
    public final String getClassName() {
        return "<unknown class>";
    }

    @Override
    public final String getMethodName() {
        return "<unknown method>";
    }

    @Override
    public final int getLine() {
        return 0;
    }

    @Override
    public final String getFileName() {
        return null;
    }
}

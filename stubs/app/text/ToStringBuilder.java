// Stand-in for Guava's MoreObjects.ToStringHelper, which the build does not serve or keeps out of reach: only the members its callers use.
package app.text;

public final class ToStringBuilder {
    public final String className;
    public final Entry head = new Entry();
    public Entry tail = head;

    public ToStringBuilder(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        for (Entry entry = head.next; entry != null; entry = entry.next) {
            builder.append(separator).append(entry.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }

    public static final class Entry {
        public Entry next;
        public Object value;
    }
}

// Stand-in for Material's package-private SheetDelegate, which the build does not serve or keeps out of reach: only the members its callers use.
package app.sidesheet;

public abstract class SideSheetOffset {
    public abstract int computeExpandedOffset();
}

// Stand-in for the Play Asset Delivery internal lazy provider, which the build does not serve or keeps out of reach: only the members its callers use.
package provider;

public interface Lazy<T> {
    T e();
}

// Stand-in for Google Mobile Ads' AdListener (R8 names): every callback is an overridable no-op.
package v3;

public abstract class d_2 {
    // onAdClosed
    public void e() {
    }

    // onAdFailedToLoad
    public void g(m_2 error) {
    }

    // onAdImpression
    public void i() {
    }

    // onAdLoaded
    public void k() {
    }

    // onAdOpened
    public void r() {
    }

    // onAdClicked
    public void R0() {
    }
}

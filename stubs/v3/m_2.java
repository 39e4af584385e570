// Stand-in for Google Mobile Ads' LoadAdError (R8 names): the error code of a failed load.
package v3;

public final class m_2 {
    private final int code;

    public m_2(int code) {
        this.code = code;
    }

    // getCode
    public int c() {
        return code;
    }
}

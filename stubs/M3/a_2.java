// Stand-in for Google Mobile Ads' NativeAdOptions and its Builder (R8 names): holds the one option the code sets.
package M3;

public final class a_2 {
    private final int option;

    private a_2(int option) {
        this.option = option;
    }

    public int getOption() {
        return option;
    }

    public static final class a_3 {
        private int option;

        public a_3 c(int option) {
            this.option = option;
            return this;
        }

        // build
        public a_2 a() {
            return new a_2(option);
        }
    }
}

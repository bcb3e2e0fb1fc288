/*
 * Pairs a total string with one nested record of seven short-named String fields, all reached
 * through plain get/set pairs with no logic.
 */
package com.beans;

public class InviteBean {
    /**
     * sRateSum is stored on its own, and the class never adds up the seven values in
     * SRateListBean. The two can therefore disagree, and callers wanting a checked total must
     * compute it.
     */
    private String sRateSum;
    private SRateListBean sRateList;

    public String getSRateSum() {
        return sRateSum;
    }

    public void setSRateSum(String sRateSum) {
        this.sRateSum = sRateSum;
    }

    public SRateListBean getSRateList() {
        return sRateList;
    }

    public void setSRateList(SRateListBean sRateList) {
        this.sRateList = sRateList;
    }

    /**
     * Each accessor uses the field name as written, so getOO reads OO and getOOO reads OOO. The
     * names differ only by letter count, so it is easy to call the wrong one. Declaring getN
     * before getI has no effect on behavior.
     */
    public static class SRateListBean {
        private String I;
        private String II;
        private String III;
        private String O;
        private String OO;
        private String OOO;
        private String N;

        public String getN() {
            return N;
        }

        public void setN(String N) {
            this.N = N;
        }

        public String getI() {
            return I;
        }

        public void setI(String I) {
            this.I = I;
        }

        public String getII() {
            return II;
        }

        public void setII(String II) {
            this.II = II;
        }

        public String getIII() {
            return III;
        }

        public void setIII(String III) {
            this.III = III;
        }

        public String getO() {
            return O;
        }

        public void setO(String O) {
            this.O = O;
        }

        public String getOO() {
            return OO;
        }

        public void setOO(String OO) {
            this.OO = OO;
        }

        public String getOOO() {
            return OOO;
        }

        public void setOOO(String OOO) {
            this.OOO = OOO;
        }
    }
}

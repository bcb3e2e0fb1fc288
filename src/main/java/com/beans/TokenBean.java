/*
 * Holds a two-part result: a status section (a success flag, an integer code and a description)
 * and a data section. The data section carries strings plus a nested record of scalar fields, a
 * list and a further nested record of four strings. Every type is a mutable holder whose get/set
 * pairs only read or assign a field, so nothing is validated, derived or copied. A reader walking
 * getRe_data().getDaTokenInfo().getInfo() must null-check each step, because unset references stay
 * null.
 */
package com.beans;

import java.util.List;

public class TokenBean {

    /**
     * Both sections start null, so a caller must set or check them before reading through them.
     */
    private ReInfoBean re_info;
    private ReDataBean re_data;

    public ReInfoBean getRe_info() {
        return re_info;
    }

    public void setRe_info(ReInfoBean re_info) {
        this.re_info = re_info;
    }

    public ReDataBean getRe_data() {
        return re_data;
    }

    public void setRe_data(ReDataBean re_data) {
        this.re_data = re_data;
    }

    /**
     * On a fresh instance, result reads false and re_code reads 0, so it cannot be told apart from
     * one explicitly set to false and 0.
     */
    public static class ReInfoBean {

        private boolean result;
        private int re_code;
        private String re_desc;

        /**
         * The boolean getter uses the is prefix, so JavaBeans introspection reports this property
         * as result.
         */
        public boolean isResult() {
            return result;
        }

        public void setResult(boolean result) {
            this.result = result;
        }

        public int getRe_code() {
            return re_code;
        }

        public void setRe_code(int re_code) {
            this.re_code = re_code;
        }

        public String getRe_desc() {
            return re_desc;
        }

        public void setRe_desc(String re_desc) {
            this.re_desc = re_desc;
        }
    }

    public static class ReDataBean {

        private String access_token;
        /**
         * This tt is separate from the tt inside DaTokenInfoBean, and nothing here copies one to
         * the other or compares them.
         */
        private String tt;
        private DaTokenInfoBean daTokenInfo;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getTt() {
            return tt;
        }

        public void setTt(String tt) {
            this.tt = tt;
        }

        public DaTokenInfoBean getDaTokenInfo() {
            return daTokenInfo;
        }

        public void setDaTokenInfo(DaTokenInfoBean daTokenInfo) {
            this.daTokenInfo = daTokenInfo;
        }

        public static class DaTokenInfoBean {

            private String iss;
            /**
             * Declared as Object, so it can hold any type, and a caller must check the runtime
             * type before casting.
             */
            private Object sub;
            /**
             * These four fields are int, so they read 0 when unset and cannot hold a value outside
             * the signed 32-bit range, which tops out at 2147483647.
             */
            private int iat;
            private int nbf;
            private int exp;
            private int rexp;
            private String jti;
            private String tt;
            private InfoBean info;
            /**
             * The element type is a wildcard, so elements come back as Object. The setter keeps
             * the caller's list reference, so a change made through either side is seen by both.
             */
            private List<?> aud;

            public String getIss() {
                return iss;
            }

            public void setIss(String iss) {
                this.iss = iss;
            }

            public Object getSub() {
                return sub;
            }

            public void setSub(Object sub) {
                this.sub = sub;
            }

            public int getIat() {
                return iat;
            }

            public void setIat(int iat) {
                this.iat = iat;
            }

            public int getNbf() {
                return nbf;
            }

            public void setNbf(int nbf) {
                this.nbf = nbf;
            }

            public int getExp() {
                return exp;
            }

            public void setExp(int exp) {
                this.exp = exp;
            }

            public int getRexp() {
                return rexp;
            }

            public void setRexp(int rexp) {
                this.rexp = rexp;
            }

            public String getJti() {
                return jti;
            }

            public void setJti(String jti) {
                this.jti = jti;
            }

            public String getTt() {
                return tt;
            }

            public void setTt(String tt) {
                this.tt = tt;
            }

            public InfoBean getInfo() {
                return info;
            }

            public void setInfo(InfoBean info) {
                this.info = info;
            }

            public List<?> getAud() {
                return aud;
            }

            public void setAud(List<?> aud) {
                this.aud = aud;
            }

            public static class InfoBean {

                private String sId;
                private String st;
                private String et;
                private String ret;

                /**
                 * The first letter is followed by an upper-case one, so JavaBeans rules name this
                 * property SId rather than sId, which matters to any tool that maps by accessor
                 * names.
                 */
                public String getSId() {
                    return sId;
                }

                public void setSId(String sId) {
                    this.sId = sId;
                }

                public String getSt() {
                    return st;
                }

                public void setSt(String st) {
                    this.st = st;
                }

                public String getEt() {
                    return et;
                }

                public void setEt(String et) {
                    this.et = et;
                }

                public String getRet() {
                    return ret;
                }

                public void setRet(String ret) {
                    this.ret = ret;
                }
            }
        }
    }
}

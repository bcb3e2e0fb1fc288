/*
 * Models one page of a user's favourites. Each page holds its current and last page numbers and a
 * list of entries, and each entry holds its own cId and a nested goods record. Every field is
 * read-only here and stays null, or 0 for the page numbers, when not filled. A reader must
 * null-check both the entry's coInfo and the page's items before descending.
 */
package com.beans;

import java.util.List;

public class CollectListBean {
    private CollectInfoPageBean collectInfoPage;

    public CollectInfoPageBean getCollectInfoPage() {
        return collectInfoPage;
    }

    public static class CollectInfoPageBean {
        private int current;
        private int last;
        private List<ItemsBean> items;

        public int getCurrent() {
            return current;
        }

        public int getLast() {
            return last;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String cId;
            /**
             * May be null even when cId is present, since the two fields are filled independently.
             */
            private CoInfoBean coInfo;

            public String getCId() {
                return cId;
            }

            public CoInfoBean getCoInfo() {
                return coInfo;
            }

            /** 收藏的商品 */
            public static class CoInfoBean {
                private String gId;
                private String gName;
                private String gPicture;
                /**
                 * Price and stock are kept as text and must be parsed before comparing or summing,
                 * for example to decide whether "0" stock means sold out.
                 */
                private String gPrice;
                private String gStock;

                public String getGId() {
                    return gId;
                }

                public String getGName() {
                    return gName;
                }

                public String getGPicture() {
                    return gPicture;
                }

                public String getGPrice() {
                    return gPrice;
                }

                public String getGStock() {
                    return gStock;
                }
            }
        }
    }
}

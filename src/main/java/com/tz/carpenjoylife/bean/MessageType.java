/*
 * Response listing message types as pairs of a display label and a value.
 */
package com.tz.carpenjoylife.bean;

import java.util.List;

public class MessageType extends BaseBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String dictLabel; // 类型名称
        /**
         * Kept as text even though it holds a number. Integer.parseInt turns "2" into 2 and throws
         * NumberFormatException on non-digit text.
         */
        private String dictValue; // 类型值(数字)

        public String getDictLabel() {
            return dictLabel;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }
}

/*
 * Maps integer file-type codes to constants and back: value() gives the code, and valueOf(int)
 * gives the constant.
 */
package com.lannevan.gjjtproject.enumer;

public enum  FileTypeEnum {

    // 用户头像
    用户头像(0),
    // 身份证正面
    身份正面(1),
    // 身份证反面
    身份反面(2),
    // 其他
    其他(100);

    private final int value;
    private FileTypeEnum(int value){
        this.value = value;
    }

    /**
     * Overloads the built-in valueOf(String); any unmatched code, say 5, falls to 其他 just as 100
     * does.
     */
    public static FileTypeEnum valueOf(int value) {
        switch (value){
            case 0:
                return FileTypeEnum.用户头像;
            case 1:
                return 身份正面;
            case 2:
                return 身份反面;
            case 100:
                return 其他;
            default:
                return 其他;
        }
    }

    /***
     * 获取类型值
     * @return
     */
    public int value(){
        return this.value;
    }
}

package com.lannevan.gjjtproject.enumer;

/**
 * 短信验证码类型，value()作为smstype发送给服务器
 */
public enum SmsEnum {

    // 注册
    注册(1),
    // 验证码登录
    登录(2),
    // 忘记密码
    忘记密码(3),
    // 修改密码
    修改密码(4),
    // 更换手机号
    更换手机号(5),
    // 第三方登录绑定手机号
    绑定手机号(6);

    private final int value;

    private SmsEnum(int value) {
        this.value = value;
    }

    /***
     * 获取类型值
     * @return
     */
    public int value() {
        return this.value;
    }
}

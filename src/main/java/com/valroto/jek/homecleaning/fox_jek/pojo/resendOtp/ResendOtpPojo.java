package com.valroto.jek.homecleaning.fox_jek.pojo.resendOtp;

import com.valroto.jek.homecleaning.fox_jek.pojo.BaseModel;

/**
 * The reply's status, message code and message.
 */
public class ResendOtpPojo extends BaseModel {
}

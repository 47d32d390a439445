/*
 * Response object for a payment slip: a payment order id plus a nested payment order, which in
 * turn nests the charge object for that order. The charge holds amounts, channel, currency, paid
 * and refunded flags and a wrapper around a refunds list, along with three nested types that
 * declare no fields. Every class only stores values in public fields through plain accessors, so
 * an instance is filled from outside field by field. None of the amounts or flags are checked
 * against each other.
 */
package com.calvera.evvevan.xuzhou.data.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.List;

public class EvveVanPaymentSlipInfoVO extends StringIdBaseEntity{

    /**
     * paymentOrderId is a separate string from paymentOrder; nothing here ensures it matches any
     * id inside the order object.
     */
    public PaymentOrderBean paymentOrder;
    public String paymentOrderId;

    public PaymentOrderBean getPaymentOrder() {
        return paymentOrder;
    }

    public String getPaymentOrderId() {
        return paymentOrderId;
    }

    public void setPaymentOrder(PaymentOrderBean paymentOrder) {
        this.paymentOrder = paymentOrder;
    }

    public void setPaymentOrderId(String paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }

    /**
     * Concatenates both fields, but PaymentOrderBean declares no toString and extends only Object,
     * so the order prints as its class name and hash code rather than its contents.
     */
    @Override
    public String toString() {
        return "EvveVanPaymentSlipInfoVO{" +
                "paymentOrder=" + paymentOrder +
                ", paymentOrderId='" + paymentOrderId + '\'' +
                '}';
    }

    /**
     * Plain nested class holding one payment order; unlike the other nested types, it does not
     * extend StringIdBaseEntity.
     */
    public static class PaymentOrderBean {

        /**
         * amount and channelAmount are ints with no unit or currency stated in this class; both
         * read 0 when unset and neither is computed from the other.
         */
        public int amount;
        public String businessOrderId;
        public String businessOrderType;
        public int channelAmount;
        /**
         * charge holds the full charge object while chargeId holds only an id; they are set
         * separately and may disagree.
         */
        public ChargeBean charge;
        public String chargeId;
        /**
         * close, paySuccess and transferSuccess are independent booleans that are false when
         * unset; nothing here stops, for example, paySuccess and close both being true.
         */
        public boolean close;
        public String createDate;
        /**
         * handleType, businessOrderType and status are free strings, so their allowed values are
         * not defined in this class.
         */
        public String handleType;
        /**
         * operatingAgencyId and operatingCityId are plain string ids with no lookup or check here.
         */
        public String operatingAgencyId;
        public String operatingCityId;
        public String payChannel;
        public boolean paySuccess;
        public String remark;
        public String status;
        public boolean transferSuccess;

        public int getAmount() {
            return amount;
        }

        public String getBusinessOrderId() {
            return businessOrderId;
        }

        public String getBusinessOrderType() {
            return businessOrderType;
        }

        public int getChannelAmount() {
            return channelAmount;
        }

        public ChargeBean getCharge() {
            return charge;
        }

        public String getChargeId() {
            return chargeId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getHandleType() {
            return handleType;
        }

        public String getOperatingAgencyId() {
            return operatingAgencyId;
        }

        public String getOperatingCityId() {
            return operatingCityId;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Boolean getters in this class use the is prefix, whereas CheckDownExamDetailVO uses get
         * for its boolean fields.
         */
        public boolean isClose() {
            return close;
        }

        public boolean isPaySuccess() {
            return paySuccess;
        }

        public boolean isTransferSuccess() {
            return transferSuccess;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setBusinessOrderId(String businessOrderId) {
            this.businessOrderId = businessOrderId;
        }

        public void setBusinessOrderType(String businessOrderType) {
            this.businessOrderType = businessOrderType;
        }

        public void setChannelAmount(int channelAmount) {
            this.channelAmount = channelAmount;
        }

        public void setCharge(ChargeBean charge) {
            this.charge = charge;
        }

        public void setChargeId(String chargeId) {
            this.chargeId = chargeId;
        }

        public void setClose(boolean close) {
            this.close = close;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setHandleType(String handleType) {
            this.handleType = handleType;
        }

        public void setOperatingAgencyId(String operatingAgencyId) {
            this.operatingAgencyId = operatingAgencyId;
        }

        public void setOperatingCityId(String operatingCityId) {
            this.operatingCityId = operatingCityId;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }

        public void setPaySuccess(boolean paySuccess) {
            this.paySuccess = paySuccess;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTransferSuccess(boolean transferSuccess) {
            this.transferSuccess = transferSuccess;
        }

        /**
         * Nested charge record for the order that extends StringIdBaseEntity and declares no
         * toString of its own.
         */
        public static class ChargeBean extends StringIdBaseEntity {

            /**
             * amount, amountRefunded and amountSettle are separate ints; none is computed from the
             * others, so for example amountRefunded is not capped by amount.
             */
            public int amount;
            public int amountRefunded;
            public int amountSettle;
            public String app;
            public String body;
            public String channel;
            /**
             * clientIp is kept as a raw string with no address check.
             */
            public String clientIp;
            /**
             * created and timeExpire are ints with no unit stated here, so values beyond
             * 2147483647 do not fit.
             */
            public int created;
            /**
             * credential, extra and metadata use types with no fields, so each instance holds
             * nothing beyond its type, and any content meant for them has nowhere to be stored.
             */
            public CredentialBean credential;
            public String currency;
            public ExtraBean extra;
            /**
             * livemode, paid and refunded are plain booleans that default to false; refunded is
             * not tied to amountRefunded or to the refunds list.
             */
            public boolean livemode;
            public MetadataBean metadata;
            public String object;
            public String orderNo;
            public boolean paid;
            public boolean refunded;
            public RefundsBean refunds;
            public String subject;
            public int timeExpire;

            public int getAmount() {
                return amount;
            }

            public int getAmountRefunded() {
                return amountRefunded;
            }

            public int getAmountSettle() {
                return amountSettle;
            }

            public String getApp() {
                return app;
            }

            public String getBody() {
                return body;
            }

            public String getChannel() {
                return channel;
            }

            public String getClientIp() {
                return clientIp;
            }

            public int getCreated() {
                return created;
            }

            public CredentialBean getCredential() {
                return credential;
            }

            public String getCurrency() {
                return currency;
            }

            public ExtraBean getExtra() {
                return extra;
            }

            public MetadataBean getMetadata() {
                return metadata;
            }

            public String getObject() {
                return object;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public RefundsBean getRefunds() {
                return refunds;
            }

            public String getSubject() {
                return subject;
            }

            public int getTimeExpire() {
                return timeExpire;
            }

            public boolean isLivemode() {
                return livemode;
            }

            public boolean isPaid() {
                return paid;
            }

            public boolean isRefunded() {
                return refunded;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setAmountRefunded(int amountRefunded) {
                this.amountRefunded = amountRefunded;
            }

            public void setAmountSettle(int amountSettle) {
                this.amountSettle = amountSettle;
            }

            public void setApp(String app) {
                this.app = app;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setClientIp(String clientIp) {
                this.clientIp = clientIp;
            }

            public void setCreated(int created) {
                this.created = created;
            }

            public void setCredential(CredentialBean credential) {
                this.credential = credential;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setExtra(ExtraBean extra) {
                this.extra = extra;
            }

            public void setLivemode(boolean livemode) {
                this.livemode = livemode;
            }

            public void setMetadata(MetadataBean metadata) {
                this.metadata = metadata;
            }

            public void setObject(String object) {
                this.object = object;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setPaid(boolean paid) {
                this.paid = paid;
            }

            public void setRefunded(boolean refunded) {
                this.refunded = refunded;
            }

            public void setRefunds(RefundsBean refunds) {
                this.refunds = refunds;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public void setTimeExpire(int timeExpire) {
                this.timeExpire = timeExpire;
            }

            /**
             * An empty class, so the only thing that can be told apart is whether the field is
             * null or holds an instance.
             */
            public static class CredentialBean {
            }

            public static class ExtraBean {
            }

            public static class MetadataBean {
            }

            /**
             * Wrapper holding a list of refund entries with a hasMore flag, an object string and a
             * URL string.
             */
            public static class RefundsBean {

                public boolean hasMore;
                public String object;
                /**
                 * The field is named uRL while the accessors are getURL and setURL, whose
                 * JavaBeans property name is URL. A mapper that matches by field name and one that
                 * matches by accessor therefore see different names.
                 */
                public String uRL;
                /**
                 * Declared as List<?>, so elements come out as Object and nothing but null can be
                 * added through this type; callers must cast each entry.
                 */
                public List<?> data;

                public List<?> getData() {
                    return data;
                }

                public String getObject() {
                    return object;
                }

                public String getURL() {
                    return uRL;
                }

                public boolean isHasMore() {
                    return hasMore;
                }

                public void setData(List<?> data) {
                    this.data = data;
                }

                public void setHasMore(boolean hasMore) {
                    this.hasMore = hasMore;
                }

                public void setObject(String object) {
                    this.object = object;
                }

                /**
                 * Assigns the field without this because the parameter, URL, differs in case from
                 * the field uRL.
                 */
                public void setURL(String URL) {
                    uRL = URL;
                }
            }
        }
    }
}

/*
 * Entity for an organization: its type as one of the ORG_TYPE_ strings, its name, contact and
 * descriptive texts, location, images, chat group, operating agency and several nullable Boolean
 * switches. Organizations link into a tree through parentOrg and subOrgList, which are set
 * independently, so whoever builds the tree must set both sides. Every accessor reads or writes
 * its field directly and returns the same list, map or object it holds rather than a copy. The
 * year-keyed title map is kept twice, as a Map and as a JSON string, and nothing here keeps the
 * two in step.
 */
package com.calvera.baselibrary.model.organization.entity;

import com.calvera.baselibrary.model.base.entity.City;
import com.calvera.baselibrary.model.base.entity.EmAddress;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.OperatingAgency;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.organization.entity.group.Group;

import java.util.List;
import java.util.Map;

/**
 * 组织管理-组织信息实体
 */
public class Organization extends OperatingAgencyDataEntity {


    /**
     * 平台
     */
    public static final String ORG_TYPE_PLATFORM = "platform";

    /**
     * 单位类型，医院
     */
    public static final String ORG_TYPE_HOSPITAL = "hospital";
    /**
     * 公司（企业）
     */
    public static final String ORG_TYPE_COMPANY= "company";
    /**
     * 监管部门（卫计委）
     */
    public static final String ORG_TYPE_REGULATOR = "regulator";
    /**
     * 医学会
     */
    public static final String ORG_TYPE_MEDICAL_ASSOCIATION = "medical_association";

    /**
     * 护理学会
     */
    public static final String ORG_TYPE_NURSE_ASSOCIATION = "nurse_association";

    /**
     * 其他
     */
    public static final String ORG_TYPE_OTHER = "other";

    /**
     * 疾控中心
     */
    public static final String ORG_TYPE_DISEASE_CONTROL_PREVENTION = "disease_control_prevention";

    /**
     * 乡镇卫生院
     */
    public static final String ORG_TYPE_TOWN_HOSPITAL ="town_hospital";

    /**
     * 村诊所
     */
    public static final String ORG_TYPE_VILLAGE_CLINIC ="village_clinic";

    /**
     * 医师协会
     */
    public static final String ORG_TYPE_DOCTOR_ASSOCIATION  = "doctor_association";

    /**
     * 预防医学会
     */
    public static final String ORG_TYPE_PREVENTIVE_MEDICAL_ASSOCIATION = "preventive_medical_association";

    /**
     * 社区卫生服务中心
     */
    public static final String ORG_TYPE_COMMUNITY_SERVICE_CENTER = "community_service_center";

    /**
     * 社区卫生服务站
     */
    public static final String ORG_TYPE_COMMUNITY_SERVICE_STATION = "community_service_station";

    /**
     * 单位类型,营养学会，分会
     */
    public static final String ORG_TYPE_NUTRITION_ASSOCIATION = "nutrition_association";
    /**
     * This is the branch counterpart of ORG_TYPE_NUTRITION_ASSOCIATION. The comment above covers
     * both, and the value differs only by the _branch suffix.
     */
    public static final String ORG_TYPE_NUTRITION_ASSOCIATION_BRANCH = "nutrition_association_branch";
    /**
     * 单位类型，医师协会，分会
     */
    public static final String ORG_TYPE_DOCTOR_ASSOCIATION_BRANCH  = "doctor_association_branch";

    /**
     * 单位类型，医疗专业技术资格，职评委
     */
    public static final String ORG_TYPE_MEDICAL_PROFESSIONAL_BOARD= "medical_professional_board";

    /**
     * 单位类型，护理专业技术资格，职评委
     */
    public static final String ORG_TYPE_NURSE_PROFESSIONAL_BOARD = "nurse_professional_board";

    /**
     * 单位类型，预防专业技术资格，职评委
     */
    public static final String ORG_TYPE_PREVENTIVE_PROFESSIONAL_BOARD = "preventive_medical_professional_board";

    /**
     * 单位类型，团体
     */
    public static final String ORG_TYPE_UNIT = "unit";

    /**
     * 所属组织
     */
    public Organization parentOrg;

    /**
     * 下属组织集合
     */
    public List<Organization> subOrgList;

    /**
     * 加入限制(true: 唯一加入)
     */
    public Boolean remove;

    /**
     * 是否启用申请加入后台审核
     */
    public Boolean openApply;

    /**
     * 所在城市
     */
    public City city;

    /**
     * 联系电话&&成员简介
     */
    public String phone;

    /**
     * 地址
     */
    public EmAddress address;

    /**
     * 介绍&&宗旨
     */
    public String intro;

    /**
     * 福利&&纲要
     */
    public String welfare;

    /**
     * 是否需要审核： false-加入后群聊免审核；true-加入后群聊需审核
     */
    public Boolean openGroup;


    /**
     * 所推广的titleId以及年份(key-年份 value-titleId)
     */
    public Map<String,String> titleSpecImageMap;

    /**
     * 所推广的titleId以及年份的json字符串(key-年份 value-titleId)
     */
    public String titleSecImageMapJSON;

    /**
     * 人数统计
     */
    public Integer memberNum;

    /**
     * 章程
     */
    public String constitution;

    /**
     * 基础设施
     */
    public String infrastructure;

    /**
     * 管理制度
     */
    public String memberflow;

    /**
     * 组织头像
     */
    public Image titleImage;

    /**
     * ims群组
     */
    public Group group;

    /**
     * 单位类型
     */
    public String orgType;

    /**
     * 组织名称
     */
    public String name;

    /**
     * 组织和经营单位对应关系
     */
    public OperatingAgency agency;

    /**
     * 图片信息
     */
    public List<Image> images;

    /**
     * 组织是否属于某个平台下的县域医院
     */
    public Boolean countryHospital;

    /**
     * 组织是否属于某个平台下的市州区域医院
     */
    public Boolean areaHospital;

    public EmAddress getAddress() {
        return address;
    }

    public void setAddress(EmAddress address) {
        this.address = address;
    }

    public OperatingAgency getAgency() {
        return agency;
    }

    public void setAgency(OperatingAgency agency) {
        this.agency = agency;
    }

    /**
     * areaHospital and countryHospital are separate nullable flags. The class does not stop both
     * from being true, nor does it tie either flag to orgType.
     */
    public Boolean getAreaHospital() {
        return areaHospital;
    }

    public void setAreaHospital(Boolean areaHospital) {
        this.areaHospital = areaHospital;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public String getConstitution() {
        return constitution;
    }

    public void setConstitution(String constitution) {
        this.constitution = constitution;
    }

    public Boolean getCountryHospital() {
        return countryHospital;
    }

    public void setCountryHospital(Boolean countryHospital) {
        this.countryHospital = countryHospital;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    /**
     * This returns the list itself, so a caller that adds images changes this organization. It
     * returns null when the list was never set, so check for null before iterating.
     */
    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public String getInfrastructure() {
        return infrastructure;
    }

    public void setInfrastructure(String infrastructure) {
        this.infrastructure = infrastructure;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * memberNum is a stored count, not one computed from any member list in this class, so it
     * changes only through this setter.
     */
    public Integer getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(Integer memberNum) {
        this.memberNum = memberNum;
    }

    public String getMemberflow() {
        return memberflow;
    }

    public void setMemberflow(String memberflow) {
        this.memberflow = memberflow;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * openApply, openGroup and remove are Boolean wrappers, so null is a third state distinct from
     * false. Unboxing a null one into a boolean throws NullPointerException.
     */
    public Boolean getOpenApply() {
        return openApply;
    }

    public void setOpenApply(Boolean openApply) {
        this.openApply = openApply;
    }

    public Boolean getOpenGroup() {
        return openGroup;
    }

    public void setOpenGroup(Boolean openGroup) {
        this.openGroup = openGroup;
    }

    public String getOrgType() {
        return orgType;
    }

    /**
     * The setter accepts any string. The stored values are the constants' strings, not their
     * names: for example, ORG_TYPE_PREVENTIVE_PROFESSIONAL_BOARD holds
     * preventive_medical_professional_board and ORG_TYPE_UNIT holds unit.
     */
    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public Organization getParentOrg() {
        return parentOrg;
    }

    /**
     * Only this field is set; the parent's subOrgList is left unchanged. A child linked here is
     * therefore not listed under its parent until that list is updated too.
     */
    public void setParentOrg(Organization parentOrg) {
        this.parentOrg = parentOrg;
    }

    /**
     * The phone value is plain text with no format check, so it may hold more than a number.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public List<Organization> getSubOrgList() {
        return subOrgList;
    }

    /**
     * The list is taken by reference, and parentOrg is not set on its entries. Because a child can
     * point back to its parent, a recursive walk over both links must track visited nodes to
     * terminate.
     */
    public void setSubOrgList(List<Organization> subOrgList) {
        this.subOrgList = subOrgList;
    }

    public Image getTitleImage() {
        return titleImage;
    }

    public void setTitleImage(Image titleImage) {
        this.titleImage = titleImage;
    }

    /**
     * Keys are years and values are titleIds. The same data lives in titleSecImageMapJSON, which
     * this setter does not update.
     */
    public Map<String, String> getTitleSpecImageMap() {
        return titleSpecImageMap;
    }

    public void setTitleSpecImageMap(Map<String, String> titleSpecImageMap) {
        this.titleSpecImageMap = titleSpecImageMap;
    }

    public String getTitleSecImageMapJSON() {
        return titleSecImageMapJSON;
    }

    /**
     * This sets only the JSON string; titleSpecImageMap keeps its old contents until it is set
     * separately.
     */
    public void setTitleSecImageMapJSON(String titleSecImageMapJSON) {
        this.titleSecImageMapJSON = titleSecImageMapJSON;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }
}

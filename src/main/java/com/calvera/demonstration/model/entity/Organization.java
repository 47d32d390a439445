/*
 * Describes an organization record that extends the operating-agency data entity with descriptive
 * text, contact data, images, a city, a removal flag and links to a parent, child organizations, a
 * group and an OrganizationType. The string constants define the codes for the text field orgType,
 * and the two static lists sort the association-style codes into two fixed groups. The class only
 * holds data: every instance field is public and its accessors just read or write it, and the one
 * behaviour, remove(), only sets the removal flag.
 */
package com.calvera.demonstration.model.entity;

import com.calvera.baselibrary.model.base.entity.City;
import com.calvera.baselibrary.model.base.entity.EmAddress;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.OperatingAgency;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.organization.entity.group.Group;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Organization extends OperatingAgencyDataEntity{

    /**
     * Identifies the class layout for Java serialization; changing it stops Organization data that
     * was already serialized from being read back.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Codes for orgType. The field is a plain String and nothing here checks it against these
     * values, so comparisons must use equals, not ==.
     */
    public static final String ORG_TYPE_HOSPITAL = "hospital";
    public static final String ORG_TYPE_PLATFORM = "platform";
    public static final String ORG_TYPE_COMPANY = "company";
    public static final String ORG_TYPE_UNIT = "unit";
    public static final String ORG_TYPE_COMMUNITY_SERVICE_STATION = "community_service_station";
    public static final String ORG_TYPE_COMMUNITY_SERVICE_CENTER = "community_service_center";
    public static final String ORG_TYPE_REGULATOR = "regulator";
    public static final String ORG_TYPE_TOWN_HOSPITAL = "town_hospital";
    public static final String ORG_TYPE_VILLAGE_CLINIC = "village_clinic";
    public static final String ORG_TYPE_DISEASE_CONTROL_PREVENTION = "disease_control_prevention";
    public static final String ORG_TYPE_OTHER = "other";
    public static final String ORG_TYPE_MEDICAL_ASSOCIATION = "medical_association";
    public static final String ORG_TYPE_MEDICAL_PROFESSIONAL_BOARD = "medical_professional_board";
    public static final String ORG_TYPE_PREVENTIVE_MEDICAL_ASSOCIATION = "preventive_medical_association";
    public static final String ORG_TYPE_PREVENTIVE_MEDICAL_APROFESSIONAL_BOARD = "preventive_medical_professional_board";
    public static final String ORG_TYPE_NURSE_ASSOCIATION = "nurse_association";
    public static final String ORG_TYPE_NURSE_PROFESSIONAL_BOARD = "nurse_professional_board";
    public static final String ORG_TYPE_DOCTOR_ASSOCIATION = "doctor_association";
    public static final String ORG_TYPE_DOCTOR_ASSOCIATION_BRANCH = "doctor_association_branch";
    public static final String ORG_TYPE_NUTRITION_ASSOCIATION = "nutrition_association";
    public static final String ORG_TYPE_NUTRITION_ASSOCIATION_BRANCH = "nutrition_association_branch";
    public static final String ORG_TYPE_ACUPUNCTURE_ASSOCIATION = "acupuncture_association";
    public static final String ORG_TYPE_ACUPUNCTURE_ASSOCIATION_BRANCH = "acupuncture_association_branch";

    /**
     * Twelve codes: the six association codes plus the board or branch code that goes with each,
     * for example nurse_association with nurse_professional_board and doctor_association with
     * doctor_association_branch. Hospital, unit, platform and the other non-association codes are
     * left out. The field is final but the ArrayList can still be modified, so an add or remove
     * here changes the list for every caller.
     */
    public static final List<String> branchSearchList = new ArrayList<>(Arrays.asList(ORG_TYPE_MEDICAL_ASSOCIATION, ORG_TYPE_MEDICAL_PROFESSIONAL_BOARD,
            ORG_TYPE_PREVENTIVE_MEDICAL_ASSOCIATION, ORG_TYPE_PREVENTIVE_MEDICAL_APROFESSIONAL_BOARD,
            ORG_TYPE_NURSE_ASSOCIATION, ORG_TYPE_NURSE_PROFESSIONAL_BOARD,
            ORG_TYPE_DOCTOR_ASSOCIATION, ORG_TYPE_DOCTOR_ASSOCIATION_BRANCH,
            ORG_TYPE_NUTRITION_ASSOCIATION, ORG_TYPE_NUTRITION_ASSOCIATION_BRANCH,
            ORG_TYPE_ACUPUNCTURE_ASSOCIATION, ORG_TYPE_ACUPUNCTURE_ASSOCIATION_BRANCH
    ));

    /**
     * Six codes, each also in branchSearchList, holding only the top-level associations without
     * their boards or branches; for example doctor_association is here but
     * doctor_association_branch is not.
     */
    public static final List<String> associationSearchList = new ArrayList<>(Arrays.asList(ORG_TYPE_MEDICAL_ASSOCIATION,
            ORG_TYPE_PREVENTIVE_MEDICAL_ASSOCIATION, ORG_TYPE_NURSE_ASSOCIATION, ORG_TYPE_DOCTOR_ASSOCIATION,
            ORG_TYPE_NUTRITION_ASSOCIATION, ORG_TYPE_ACUPUNCTURE_ASSOCIATION
    ));

    /**
     * Type code held as text. It is separate from the organizationType reference, and no code in
     * this class keeps the two in agreement.
     */
    public String orgType;
    /**
     * 默认简介
     */
    public String intro;

    public String welfare;

    public String infrastructure;

    public String constitution;

    public String memberflow;

    public EmAddress address;

    public OperatingAgency agency;

    /**
     * 是否删除
     */
    public Boolean remove;

    /**
     * 机构名称
     */
    public String name;

    public String phone;

    /**
     * 机构群组的关系
     */
    public Group group;

    /**
     * 机构图片集合
     */
    public List<Image> images;

    /**
     * Kept apart from the images list; setting one does not change the other.
     */
    public Image titleImage;

    /**
     * This JSON text and titleSpecImageMap are set separately: this class neither parses the
     * string into the map nor writes the map back as JSON.
     */
    public String titleSecImageMapJSON;

    public Map<String, String> titleSpecImageMap;

    /**
     * 机构个人成员数量
     */
    public Integer memberNum;

    /**
     * 是否开放群组申请功能
     */
    public Boolean openGroup;

    /**
     * 是否开放申请功能
     */
    public Boolean openApply;

    /**
     * 顺序号
     */
    public Integer sortNo;

    /**
     * 市
     */
    public City city;

    /**
     * 父机构
     */
    public Organization parentOrg;

    /**
     * 子机构集合
     */
    public List<Organization> subOrgList;

    /**
     * 机构类型
     */
    public OrganizationType organizationType;

    /**
     * 是否是地区医院
     */
    public Boolean areaHospital;

    /**
     * 是否是国家医院
     */
    public Boolean countryHospital;

    public String getTitleSecImageMapJSON() {
        return titleSecImageMapJSON;
    }

    public void setTitleSecImageMapJSON(String titleSecImageMapJSON) {
        this.titleSecImageMapJSON = titleSecImageMapJSON;
    }

    public Image getTitleImage() {
        return titleImage;
    }

    public void setTitleImage(Image titleImage) {
        this.titleImage = titleImage;
    }

    public Map<String, String> getTitleSpecImageMap() {
        return titleSpecImageMap;
    }

    public void setTitleSpecImageMap(Map<String, String> titleSpecImageMap) {
        this.titleSpecImageMap = titleSpecImageMap;
    }

    public EmAddress getAddress() {
        return address;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setAddress(EmAddress address) {
        this.address = address;
    }

    /**
     * Static accessors exist for only seven of the codes; the rest are read through the public
     * constants. Each one just returns its constant.
     */
    public static String getOrgTypeUnit() {
        return ORG_TYPE_UNIT;
    }

    public static String getOrgTypePlatform() {
        return ORG_TYPE_PLATFORM;
    }

    public static String getOrgTypeHospital() {
        return ORG_TYPE_HOSPITAL;
    }

    public static String getOrgTypeNurseProfessionalBoard() {
        return ORG_TYPE_NURSE_PROFESSIONAL_BOARD;
    }

    public static String getOrgTypeMedicalAssociation() {
        return ORG_TYPE_MEDICAL_ASSOCIATION;
    }

    public static String getOrgTypeMedicalProfessionalBoard() {
        return ORG_TYPE_MEDICAL_PROFESSIONAL_BOARD;
    }

    public static String getOrgTypeNurseAssociation() {
        return ORG_TYPE_NURSE_ASSOCIATION;
    }

    public OperatingAgency getAgency() {
        return agency;
    }

    public void setAgency(OperatingAgency agency) {
        this.agency = agency;
    }

    /**
     * Returns the Boolean object, so it is null when the flag was never set, and unboxing it to
     * boolean then throws NullPointerException.
     */
    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    /**
     * Logical removal only: it sets the flag to true and leaves the object and its links as they
     * are. Only setRemove(false) clears it again.
     */
    public void remove() {
        setRemove(true);
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    /**
     * Only a read accessor is defined here; writers assign the public name field directly.
     */
    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public Integer getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(Integer memberNum) {
        this.memberNum = memberNum;
    }

    public Boolean getOpenGroup() {
        return openGroup;
    }

    public void setOpenGroup(Boolean openGroup) {
        this.openGroup = openGroup;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getInfrastructure() {
        return infrastructure;
    }

    public void setInfrastructure(String infrastructure) {
        this.infrastructure = infrastructure;
    }

    public String getConstitution() {
        return constitution;
    }

    public void setConstitution(String constitution) {
        this.constitution = constitution;
    }

    public String getMemberflow() {
        return memberflow;
    }

    public void setMemberflow(String memberflow) {
        this.memberflow = memberflow;
    }

    public Boolean getOpenApply() {
        return openApply;
    }

    public void setOpenApply(Boolean openApply) {
        this.openApply = openApply;
    }

    public Organization getParentOrg() {
        return parentOrg;
    }

    /**
     * Sets only this side of the link. The parent's subOrgList is not updated, so the caller must
     * set both sides for the tree to match in each direction.
     */
    public void setParentOrg(Organization parentOrg) {
        this.parentOrg = parentOrg;
    }

    public List<Organization> getSubOrgList() {
        return subOrgList;
    }

    /**
     * Stores the given list reference, so later changes the caller makes to that list show here;
     * the children's parentOrg fields are left unchanged.
     */
    public void setSubOrgList(List<Organization> subOrgList) {
        this.subOrgList = subOrgList;
    }

    public OrganizationType getOrganizationType() {
        return organizationType;
    }

    /**
     * Links the OrganizationType entity; orgType is not changed by this call.
     */
    public void setOrganizationType(OrganizationType organizationType) {
        this.organizationType = organizationType;
    }

    /**
     * The two hospital flags are separate Booleans with no check between them, so a record may
     * have both, one or neither set to true.
     */
    public Boolean getAreaHospital() {
        return areaHospital;
    }

    public void setAreaHospital(Boolean areaHospital) {
        this.areaHospital = areaHospital;
    }

    public Boolean getCountryHospital() {
        return countryHospital;
    }

    public void setCountryHospital(Boolean countryHospital) {
        this.countryHospital = countryHospital;
    }

}

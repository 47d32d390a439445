package doctor.api;

import net.garrobex.ApiResponse;

import c.a.l;

import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.baselibrary.model.organization.qo.OrganizationQO;
import com.calvera.doctor.model.AuthFieldDTO;
import com.calvera.doctor.model.CertificationBusinessTypeQo;

import j.t.m;

import java.util.List;

/**
 * Retrofit-style declarations; each call returns an observable of ApiResponse, and the query
 * object is sent as the request body.
 */
public interface DoctorQueryApi {
    /**
     * 查询机构
     */
    @m("organization/query")
    l<ApiResponse<Organization>> queryOrganization(@j.t.a_2 OrganizationQO organizationQO);

    /**
     * 查询认证领域
     */
    @m("common/query/authField")
    l<ApiResponse<List<AuthFieldDTO>>> queryAuthField(@j.t.a_2 CertificationBusinessTypeQo map);
}

/*
 * Declares two POST endpoints for Retrofit, each sending its query object as the request body.
 * Each returns an RxJava Observable of the server's ApiResponse wrapper: one holds a single
 * Organization, the other a list of AuthFieldDTO.
 */
package doctor.api;

import net.garrobex.ApiResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.baselibrary.model.organization.qo.OrganizationQO;
import com.calvera.membership.data.model.entity.AuthFieldDTO;
import com.calvera.membership.data.model.qo.CertificationBusinessTypeCommand;


import java.util.List;

/**
 * Retrofit builds the implementation at runtime. A request is only issued once a caller subscribes
 * to the returned Observable.
 */
public interface DoctorQueryApi {
    /**
     * 查询机构
     */
    @POST("organization/query")
    Observable<ApiResponse<Organization>> queryOrganization(@Body OrganizationQO organizationQO);

    /**
     * 查询认证领域
     */
    @POST("common/query/authField")
    Observable<ApiResponse<List<AuthFieldDTO>>> queryAuthField(@Body CertificationBusinessTypeCommand map);
}

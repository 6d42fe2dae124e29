/*
 * Receives the result of a Visit request for SetupVisitJob. It copies the returned hashes into the
 * request interceptor's static token fields and the application's shared preferences. A successful
 * response goes through storeVisit; a failure only passes the error to L.e.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitCallback implements Callback<Visit> {

    final SetupVisitJob job;

    public VisitCallback(SetupVisitJob job) {
        this.job = job;
    }

    @Override
    public void success(Visit visit, Response response) {
        storeVisit(visit, response);
    }

    /**
     * Stores the visit and visitor tokens and the country of the response.
     */
    public void storeVisit(Visit visit, Response response) {
        // A missing or blank visit hash stops everything, so visitor and country are then ignored
        // as well.
        if (visit != null && StringUtils.isNotBlank(visit.getHash())) {
            UdemyAPIRequestInterceptor.visitToken = visit.getHash();
            job.application.addToSharedPref(
                    "com.udemy.android.sa.gettingStartedWithFa.visit",
                    UdemyAPIRequestInterceptor.visitToken);
            // The refresh timer is updated only when a new visit token was stored.
            SetupVisitJob.updateVisitRefreshTimer(job.application);
            // Visitor and country are each optional and handled independently. For example, a
            // visit with a visitor hash but a blank country id stores only the visit and visitor
            // values.
            if (visit.getVisitor() != null
                    && StringUtils.isNotBlank(visit.getVisitor().getHash())) {
                UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
                job.application.addToSharedPref(
                        "com.udemy.android.sa.gettingStartedWithFa.visitor",
                        UdemyAPIRequestInterceptor.visitorToken);
            }
            if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId())) {
                job.application.addToSharedPref(
                        "com.udemy.android.sa.gettingStartedWithFa.country",
                        visit.getCountry().getId());
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        L.e(error);
    }

}

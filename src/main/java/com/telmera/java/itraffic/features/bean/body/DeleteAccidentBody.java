/*
 * Request body that adds the id of the accident to delete to the fields inherited from BaseBody.
 */
package com.telmera.java.itraffic.features.bean.body;

import com.telmera.java.itraffic.base.BaseBody;

public class DeleteAccidentBody extends BaseBody {

    private String accidentId;

    public String getAccidentId() {
        return accidentId;
    }

    public void setAccidentId(String accidentId) {
        this.accidentId = accidentId;
    }
}

/*
 * Sets up a paged, searchable list of skill positions on top of BaseDataPageViewFragment. It names
 * the query endpoint, builds a SkillPositionQO from the search text, turns each PaginationO page
 * into SkillPosition items and shows them through a single SkillRvAdapter. Tapping an item opens
 * SkillDetailActivity for that item's id.
 */
package com.calvera.knowledge.skill.fragment;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.base.entity.SkillPosition;
import com.calvera.baselibrary.model.base.qo.SkillPositionQO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.knowledge.skill.SkillDetailActivity;
import com.calvera.knowledge.skill.adapter.SkillRvAdapter;

import java.util.List;

public class SkillListFragment extends BaseDataPageViewFragment {

    @Override
    public String getApiUrl() {
        return "/skillPosition/query";
    }

    @NonNull
    @Override
    public IAdapter<SkillPosition> createAdapter() {
        // The inherited adapter field is reused, so repeated calls return the same instance and
        // only the first call creates a SkillRvAdapter.
        if (this.adapter != null) {
            return (IAdapter) this.adapter;
        } else {
            this.adapter = new SkillRvAdapter(this.getContext());
            return (IAdapter) this.adapter;
        }
    }

    @Override
    public void onItemClick(int position, Object item) {
        openDetail((SkillPosition) item);
    }

    @Override
    public BaseQO buildQuery(String query) {
        SkillPositionQO skillPositionQO = new SkillPositionQO();
        // Every query asks for paginated results, whether or not a search term is given.
        skillPositionQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);

        // Null or empty search text leaves the name filter unset, so the unfiltered list is
        // requested. Any other text is sent as a name with nameLike enabled.
        if (!TextUtils.isEmpty(query)) {
            skillPositionQO.setName(query);
            skillPositionQO.setNameLike(true);
        }
        return skillPositionQO;
    }

    @Override
    public List<SkillPosition> parseList(PaginationO paginationO) {
        return paginationO.getList(SkillPosition.class);
    }

    /**
     * 打开详情
     */
    public void openDetail(SkillPosition skillPosition) {
        Intent intent = new Intent(getContext(), SkillDetailActivity.class);
        // The detail screen receives the skill position's id under the "skill_id" extra key.
        intent.putExtra("skill_id", skillPosition.getId());
        startActivity(intent);
    }
}

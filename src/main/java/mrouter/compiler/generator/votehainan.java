package mrouter.compiler.generator;

import com.calvera.vote.hainan.fragment.electionlist.VoteCommitteeElectionListFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 海南投票相关
 */

public class votehainan {
    /**
     * The single route resolves to a Fragment class; any other url returns null.
     */
    public static Class findActivity(String url) {
        Map<String, Class> map = new HashMap<>();
        //投票选举专属页面
        map.put("calvera://biz/votehainan/main", VoteCommitteeElectionListFragment.class);
        return map.get(url);
    }
}

/*
 * Interface with no methods that groups the data holders for an evidence-search game element: the
 * element points to a search configuration, the configuration holds regions on a base map, and
 * each region holds its clues. Of the nested classes, only CollectEvidenceElementAppVo implements
 * the interface; the others are plain holders reached through it. Classes nested in an interface
 * are implicitly public and static, so they are created without an outer instance.
 */
package com.yy.eco.model.http.bean;

import java.util.List;

public interface GameElementAppVO {

    class CollectEvidenceElementAppVo implements GameElementAppVO {
        //主键id
        public Long id;

        public Integer audioSet;
        //名称
        public String name;

        //搜证配置id
        public Long collectEvidenceConfId;

        //基础元素id
        public Long basicElementId;

        public String audioUrl;

        public CollectEvidenceConfAppVo collectEvidenceConf;
    }

    class CollectEvidenceConfAppVo {
        //主键id
        public Long id;
        //搜证配置名称
        public String name;
        //底图
        public String mapUrl;
        //底图宽度
        public int mapWidth;
        //底图长度
        public int mapLength;

        public List<CollectEvidenceConfRegionAppVo> regionList;

        /**
         * A primitive long, so it defaults to 0, while the boxed Long ids around it default to
         * null.
         */
        public long questionConfId;

        //行动点
        public Integer actionPoint;
        public Integer questionTime;
        public Integer searchTime;
        //前置提示
        public String prePrompt;
        //定位提示
        public String posPrompt;
        //问答配置信息
        public NetworkResponse.QuestionsAnswersConfVO questionsAnswersConfVO;
    }

    class CollectEvidenceConfRegionAppVo {
        //主键id
        public Long id;
        //区域名称
        public String name;

        public List<Long> invisibleRoleList;
        //区域底图
        public String imgUrl;

        public float xAxis;

        public float yAxis;

        public float wide;

        public float length;


        public List<CollectEvidenceConfRegionClueUpdateVo> clueList;
    }

    class CollectEvidenceConfRegionClueUpdateVo {
        //主键id
        public Long id;
        public Integer visibleType;

        public Long exclusiveRole;
        //线索名称
        public String name;

        //线索内容
        public String content;

        //线索图片
        public String imgUrl;

        public int addType;

        //视频封面
        public String videoCover;
    }
}

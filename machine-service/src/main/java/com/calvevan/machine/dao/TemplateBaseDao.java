/*
 * Declares the MyBatis mapper for templates, adding to BaseMapper an unpaged search returning
 * template DTOs and updateTemplateStatus, which takes a template id and returns nothing.
 */
package com.calvevan.machine.dao;

import com.calvevan.machine.dto.TemplateDto;
import com.calvevan.machine.entity.TemplateEntity;
import com.calvevan.machine.param.TemplateSearchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TemplateBaseDao extends BaseMapper<TemplateEntity> {

    /**
     * 按查询条件获取相关的模板信息
     *
     * @param param
     * @return
     */
    List<TemplateDto> listByParam(@Param("param") TemplateSearchParam param);

    /**
     * 物理删除
     *
     * @param id
     */
    void updateTemplateStatus(long id);
}

/*
 * Declares the MyBatis mapper for template-to-column link rows, with a lookup of all links, one by
 * template id, and a status update by id.
 */
package com.calvevan.machine.dao;

import com.calvevan.machine.dto.TemplateColumnRelateDto;
import com.calvevan.machine.entity.TemplateColumnRelateEntity;
import com.we.core.db.base.BaseMapper;

import java.util.List;

public interface TemplateColumnRelateBaseDao extends BaseMapper<TemplateColumnRelateEntity>
{

    /**
     * Takes no arguments, so any filtering lives in the mapped statement.
     */
    List<TemplateColumnRelateDto> list();

    /**
     * 按模板id进行查询
     *
     * @param id
     * @return
     */
    TemplateColumnRelateDto getTemplateColumnRelate(long id);

    /**
     * 物理删除
     *
     * @param id
     */
    void updateRelateStatus(long id);

}

package com.we.core.db.service;

import com.we.core.db.base.BaseMapper;
import com.we.core.db.entity.BaseEntity;
import com.we.core.db.page.Page;
import com.we.core.db.util.BeanTransferUtil;

import java.beans.PropertyDescriptor;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.ibatis.session.RowBounds;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ResolvableType;
import tk.mybatis.mapper.entity.Example;

/**
 * Stand-in for the maker's framework: generic CRUD through the mapper M, the entity E and
 * the dto D read from the type arguments.
 */
public abstract class DtoBaseService<M extends BaseMapper<E>, E extends BaseEntity, D> {

    @Autowired
    protected M mapper;

    private Class<?> typeArgument(int index) {
        return ResolvableType.forClass(getClass()).as(DtoBaseService.class).resolveGeneric(index);
    }

    @SuppressWarnings("unchecked")
    private E toEntity(Object param) {
        return (E) BeanTransferUtil.toObject(param, typeArgument(1));
    }

    @SuppressWarnings("unchecked")
    private D toDto(E entity) {
        return entity == null ? null : (D) BeanTransferUtil.toObject(entity, typeArgument(2));
    }

    private List<D> toDtos(List<E> entities) {
        return entities.stream().map(this::toDto).collect(Collectors.toList());
    }

    public D add(Object param) {
        E entity = toEntity(param);
        Date now = new Date();
        entity.setCreateTime(now);
        entity.setUpdateTime(now);
        mapper.insert(entity);
        return toDto(entity);
    }

    public List<D> batchAdd(List<?> params) {
        return params.stream().map(this::add).collect(Collectors.toList());
    }

    /**
     * loads the row of the param's id and writes over it the param's values that are set
     * (not null, numbers not 0, booleans not false)
     */
    public int update(Object param) {
        BeanWrapper source = new BeanWrapperImpl(param);
        E entity = mapper.selectByPrimaryKey(source.getPropertyValue("id"));
        if (entity == null) return 0;
        BeanWrapper target = new BeanWrapperImpl(entity);
        for (PropertyDescriptor property : source.getPropertyDescriptors()) {
            String name = property.getName();
            if ("id".equals(name) || !source.isReadableProperty(name) || !target.isWritableProperty(name)) continue;
            Object value = source.getPropertyValue(name);
            if (value == null || Boolean.FALSE.equals(value)
                    || (value instanceof Number && ((Number) value).doubleValue() == 0)) continue;
            target.setPropertyValue(name, value);
        }
        entity.setUpdateTime(new Date());
        return mapper.updateByPrimaryKey(entity);
    }

    public int batchUpdate(List<?> params) {
        return params.stream().mapToInt(this::update).sum();
    }

    public int delete(long id) {
        return mapper.deleteByPrimaryKey(id);
    }

    public int batchDelete(List<Long> ids) {
        return ids.stream().mapToInt(mapper::deleteByPrimaryKey).sum();
    }

    public D get(long id) {
        return toDto(mapper.selectByPrimaryKey(id));
    }

    public List<D> list(List<Long> ids, Page page) {
        Example example = new Example(typeArgument(1));
        example.createCriteria().andIn("id", ids);
        return select(example, page);
    }

    public List<D> list(Map<String, Object> paramMap, Page page) {
        Example example = new Example(typeArgument(1));
        Example.Criteria criteria = example.createCriteria();
        paramMap.forEach(criteria::andEqualTo);
        return select(example, page);
    }

    private List<D> select(Example example, Page page) {
        if (page == null || page.getPageSize() <= 0) return toDtos(mapper.selectByExample(example));
        return toDtos(mapper.selectByExampleAndRowBounds(example, new RowBounds((int) page.getStart(), page.getPageSize())));
    }
}
